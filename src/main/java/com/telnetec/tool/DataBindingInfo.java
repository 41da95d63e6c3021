/*
 * Declares DataBindingInfo, an empty class with no fields or methods.
 */
package com.telnetec.tool;

public class DataBindingInfo {}
