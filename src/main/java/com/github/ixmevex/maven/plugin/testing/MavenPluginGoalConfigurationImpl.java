/*
 * Holds a goal's top-level configuration elements in insertion order. set appends an element and
 * returns this for chaining. map applies a mapper to each element lazily, giving one result per
 * element.
 */
package com.github.ixmevex.maven.plugin.testing;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

class MavenPluginGoalConfigurationImpl implements MavenPluginGoalConfiguration {

  private final List<MavenPluginGoalConfigurationElement> elements = new ArrayList<>();

  @Override
  public MavenPluginGoalConfiguration set(MavenPluginGoalConfigurationElement element) {
    elements.add(element);
    return this;
  }

  @Override
  public <T> Stream<T> map(MavenPluginGoalConfigurationElementMapper<T> mapper) {
    return elements.stream().map(element -> element.map(mapper));
  }
}
