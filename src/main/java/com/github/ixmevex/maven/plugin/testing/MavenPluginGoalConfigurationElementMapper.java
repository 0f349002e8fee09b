/*
 * Visitor with one overload for nodes that hold children and one for leaf values.
 */
package com.github.ixmevex.maven.plugin.testing;

import java.util.List;

public interface MavenPluginGoalConfigurationElementMapper<T> {

  T map(String name, List<MavenPluginGoalConfigurationElement> children);

  T map(String name, String value);
}
