/*
 * Lets a goal run directly, or after a configuration is attached.
 */
package com.github.ixmevex.maven.plugin.testing;

public interface MavenPluginGoalConfigurator extends MavenPluginGoalExecutor {

  MavenPluginGoalExecutor set(MavenPluginGoalConfiguration configuration);
}
