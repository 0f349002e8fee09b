/*
 * Checked exception raised when a goal execution fails, carrying only the underlying cause.
 */
package com.github.ixmevex.maven.plugin.testing;

public class MavenPluginExecutionException extends Exception {

  private static final long serialVersionUID = 1;

  public MavenPluginExecutionException(Throwable cause) {
    super(cause);
  }
}
