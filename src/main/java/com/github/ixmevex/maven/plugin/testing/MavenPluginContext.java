/*
 * Defines the entry point a test uses to drive a plugin: it sets the base directory and logger,
 * injects fields, picks a goal, and builds configuration trees through the static factories.
 */
package com.github.ixmevex.maven.plugin.testing;

import com.github.ixmevex.maven.plugin.testing.logger.MavenPluginLogger;

import java.io.File;

public interface MavenPluginContext {

  String getName();

  void setBaseDir(File baseDir);

  void setLogger(MavenPluginLogger logger);

  void inject(Object target, String field);

  MavenPluginGoalConfigurator goal(String name);

  /**
   * Each call returns a new configuration instance.
   */
  static MavenPluginGoalConfiguration configuration() {
    return new MavenPluginGoalConfigurationImpl();
  }

  static MavenPluginGoalConfigurationNode configurationNode(String name) {
    return new MavenPluginGoalConfigurationNodeImpl(name);
  }

  static MavenPluginGoalConfigurationElement configurationValue(String name, String value) {
    return new MavenPluginGoalConfigurationValueImpl(name, value);
  }
}
