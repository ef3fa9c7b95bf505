/*
 * Declares a bean type with no fields or methods.
 */
package com.ixrirel.qbag.model.bean;

public class BinePhoneBean {
}
