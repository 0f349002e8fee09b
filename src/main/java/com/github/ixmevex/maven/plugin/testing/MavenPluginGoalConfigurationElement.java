/*
 * A configuration entry that hands itself to a mapper and returns the mapper's result.
 */
package com.github.ixmevex.maven.plugin.testing;

public interface MavenPluginGoalConfigurationElement {

  <T> T map(MavenPluginGoalConfigurationElementMapper<T> mapper);
}
