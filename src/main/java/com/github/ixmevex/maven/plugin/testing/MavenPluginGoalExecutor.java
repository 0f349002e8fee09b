/*
 * Runs a prepared goal; failures surface as MavenPluginExecutionException.
 */
package com.github.ixmevex.maven.plugin.testing;

public interface MavenPluginGoalExecutor {

  void execute() throws MavenPluginExecutionException;
}
