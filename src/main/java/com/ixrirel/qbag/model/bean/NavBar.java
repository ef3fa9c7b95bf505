package com.ixrirel.qbag.model.bean;

/**
 * Reply type of RetrofitHelper.getNavBar.
 */
public class NavBar {
}
