/*
 * A leaf configuration element pairing a name with a string value. map passes both to the mapper's
 * value overload, which ends the recursion that nodes start.
 */
package com.github.ixmevex.maven.plugin.testing;

class MavenPluginGoalConfigurationValueImpl implements MavenPluginGoalConfigurationElement {

  private final String name;
  private final String value;

  MavenPluginGoalConfigurationValueImpl(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public <T> T map(MavenPluginGoalConfigurationElementMapper<T> mapper) {
    return mapper.map(name, value);
  }
}
