/*
 * Declares an empty public class with no fields or methods.
 */
package com.talsavik.peppa.action.bean;

public class TestB2 {

}
