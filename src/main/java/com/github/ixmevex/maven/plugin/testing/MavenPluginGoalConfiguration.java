/*
 * Collects configuration elements through chainable set calls; map yields the mapper's results as
 * a stream.
 */
package com.github.ixmevex.maven.plugin.testing;

import java.util.stream.Stream;

public interface MavenPluginGoalConfiguration {

  MavenPluginGoalConfiguration set(MavenPluginGoalConfigurationElement element);

  <T> Stream<T> map(MavenPluginGoalConfigurationElementMapper<T> mapper);
}
