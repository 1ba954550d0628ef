/*
 * Declares a single abstract accessor through which implementations supply a ClassLoader.
 */
package com.intellij.openapi.extensions;

public interface PluginDescriptor {

  ClassLoader getPluginClassLoader();

}
