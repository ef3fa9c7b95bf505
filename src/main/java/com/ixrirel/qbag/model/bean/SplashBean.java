/*
 * Holds a splash image's url and filename in a nested class with public fields.
 */
package com.ixrirel.qbag.model.bean;

public class SplashBean
{

    public SplashImg splashImg;

    public static class SplashImg
    {
        public String url;

        public String filename;
    }
}
