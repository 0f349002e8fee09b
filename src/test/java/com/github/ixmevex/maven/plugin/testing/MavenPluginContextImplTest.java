/*
 * Checks that a configured goal runs with relative paths resolved against the base directory,
 * injected values set and log calls captured, and that an unknown goal fails.
 */
package com.github.ixmevex.maven.plugin.testing;

import static com.github.ixmevex.maven.plugin.testing.MavenPluginContext.*;
import static org.junit.Assert.*;

import com.github.ixmevex.maven.plugin.testing.logger.*;
import org.apache.maven.plugin.AbstractMojo;
import org.junit.Test;
import java.io.File;
import java.util.List;

public class MavenPluginContextImplTest {

  public static class TestMojo extends AbstractMojo {

    private List<File> files;
    private Exception error;

    @Override
    public void execute() {
      // Logs the configured files and the injected error in one error call, so the test can
      // inspect both through a single captured message.
      getLog().error(files.toString(), error);
    }
  }

  @Test
  public void runsConfiguredGoal() throws Exception {
    MavenPluginContext context = new MavenPluginContextImpl();
    AccumulatedMavenPluginLogger logger = new AccumulatedMavenPluginLogger();
    Exception error = new Exception();
    context.setBaseDir(new File("base"));
    context.setLogger(logger);
    context.inject(error, "error");
    context.goal("run").set(configuration().set(configurationNode("files").set(configurationValue("file", "a"))))
        .execute();
    MavenPluginLoggerMessage message = logger.getAccumulated().get(0);
    assertEquals(MavenPluginLoggerMessageLevel.LOG_ERROR, message.getLevel());
    // The configured value "a" reaches the mojo as a File under base, and List.toString wraps it
    // in brackets.
    assertEquals("[" + new File("base", "a") + "]", message.getContent().get());
    assertSame(error, message.getError().get());
    try {
      // A goal missing from the descriptor must raise MavenPluginExecutionException.
      context.goal("none").execute();
      fail();
    } catch (MavenPluginExecutionException expected) {
    }
  }
}
