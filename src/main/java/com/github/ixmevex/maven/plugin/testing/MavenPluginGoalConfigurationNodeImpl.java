/*
 * A named configuration node. set appends children in order, duplicates included. map hands the
 * name and the live child list to the mapper, which decides how to recurse into the children.
 */
package com.github.ixmevex.maven.plugin.testing;

import java.util.ArrayList;
import java.util.List;

class MavenPluginGoalConfigurationNodeImpl implements MavenPluginGoalConfigurationNode {

  private final String name;
  private final List<MavenPluginGoalConfigurationElement> children = new ArrayList<>();

  MavenPluginGoalConfigurationNodeImpl(String name) {
    this.name = name;
  }

  @Override
  public MavenPluginGoalConfigurationNode set(MavenPluginGoalConfigurationElement element) {
    children.add(element);
    return this;
  }

  @Override
  public <T> T map(MavenPluginGoalConfigurationElementMapper<T> mapper) {
    return mapper.map(name, children);
  }
}
