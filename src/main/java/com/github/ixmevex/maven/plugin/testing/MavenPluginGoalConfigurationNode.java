/*
 * A configuration element that takes child elements through a chainable set.
 */
package com.github.ixmevex.maven.plugin.testing;

public interface MavenPluginGoalConfigurationNode extends MavenPluginGoalConfigurationElement {

  MavenPluginGoalConfigurationNode set(MavenPluginGoalConfigurationElement element);
}
