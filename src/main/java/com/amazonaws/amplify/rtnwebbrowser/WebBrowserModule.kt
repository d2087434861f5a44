package com.amazonaws.amplify.rtnwebbrowser

/**
 * Log tag taken from the class's simple name, so it follows renames.
 */
private val TAG = WebBrowserModule::class.java.simpleName
