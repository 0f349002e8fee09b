/*
 * Runs a Maven plugin's mojos inside a test without a Maven build. The constructor reads the
 * plugin descriptor from the classpath. setBaseDir, setLogger and inject store state that every
 * later goal run reads, so they must be called before execute. goal returns a configurator whose
 * set and execute both end in run. run instantiates the mojo for the goal, applies the
 * configuration tree, sets the injected fields, attaches the logger and executes the mojo.
 */
package com.github.ixmevex.maven.plugin.testing;

import com.github.ixmevex.maven.plugin.testing.logger.MavenPluginLogger;
import com.github.ixmevex.maven.plugin.testing.logger.MavenPluginLoggerMessageImpl;
import org.apache.maven.plugin.Mojo;
import org.apache.maven.plugin.descriptor.PluginDescriptor;
import org.apache.maven.plugin.descriptor.PluginDescriptorBuilder;
import org.codehaus.plexus.component.configurator.BasicComponentConfigurator;
import org.codehaus.plexus.component.configurator.expression.DefaultExpressionEvaluator;
import org.codehaus.plexus.configuration.DefaultPlexusConfiguration;
import org.codehaus.plexus.util.ReflectionUtils;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MavenPluginContextImpl implements MavenPluginContext {

  private final PluginDescriptor plugin;
  /**
   * Maps field name to value; a second inject for the same field replaces the first value.
   */
  private final Map<String, Object> injected = new HashMap<>();
  private File baseDir;
  private MavenPluginLogger logger;

  public MavenPluginContextImpl() throws MavenPluginExecutionException {
    try {
      // A missing resource or a malformed descriptor fails here and is rethrown as
      // MavenPluginExecutionException, so construction fails early.
      plugin = new PluginDescriptorBuilder()
          .build(new InputStreamReader(getClass().getResourceAsStream("/META-INF/maven/plugin.xml"), "UTF-8"));
    } catch (Exception e) {
      throw new MavenPluginExecutionException(e);
    }
  }

  @Override
  public String getName() {
    return plugin.getName();
  }

  @Override
  public void setBaseDir(File baseDir) {
    this.baseDir = baseDir;
  }

  @Override
  public void setLogger(MavenPluginLogger logger) {
    this.logger = logger;
  }

  @Override
  public void inject(Object target, String field) {
    injected.put(field, target);
  }

  @Override
  public MavenPluginGoalConfigurator goal(String name) {
    return new MavenPluginGoalConfigurator() {
      @Override
      public MavenPluginGoalExecutor set(MavenPluginGoalConfiguration configuration) {
        // Nothing runs until the returned executor is invoked, and the configuration is only read
        // then, so elements added to it before that point are still applied.
        return () -> run(name, configuration);
      }

      @Override
      public void execute() throws MavenPluginExecutionException {
        run(name, MavenPluginContext.configuration());
      }
    };
  }

  private void run(String goal, MavenPluginGoalConfiguration configuration) throws MavenPluginExecutionException {
    try {
      // An unknown goal makes this lookup fail, and the catch below turns that failure into
      // MavenPluginExecutionException.
      Mojo mojo = (Mojo) Class.forName(plugin.getMojo(goal).getImplementation()).newInstance();
      DefaultPlexusConfiguration root = new DefaultPlexusConfiguration("configuration");
      // Converts elements into a plexus tree recursively: a node becomes a named parent of its
      // mapped children, and a value becomes a leaf.
      configuration.map(new MavenPluginGoalConfigurationElementMapper<DefaultPlexusConfiguration>() {
        @Override
        public DefaultPlexusConfiguration map(String name, List<MavenPluginGoalConfigurationElement> children) {
          DefaultPlexusConfiguration node = new DefaultPlexusConfiguration(name);
          children.forEach(child -> node.addChild(child.map(this)));
          return node;
        }

        @Override
        public DefaultPlexusConfiguration map(String name, String value) {
          return new DefaultPlexusConfiguration(name, value);
        }
      }).forEach(root::addChild);
      new BasicComponentConfigurator().configureComponent(mojo, root, new DefaultExpressionEvaluator() {
        @Override
        public File alignToBaseDirectory(File file) {
          // Relative paths are resolved against the base directory, for example "a" with base
          // "base" becomes base/a; absolute paths pass through unchanged.
          return file.isAbsolute() ? file : new File(baseDir, file.getPath());
        }
      }, null);
      // Injection runs after configuration, so an injected field overrides a configured field of
      // the same name.
      for (String field : injected.keySet()) {
        ReflectionUtils.setVariableValueInObject(mojo, field, injected.get(field));
      }
      // Without a logger, the mojo keeps whatever log it has by default.
      if (logger != null) {
        mojo.setLog(MavenPluginLoggerMessageImpl.log(logger));
      }
      mojo.execute();
    } catch (Exception e) {
      throw new MavenPluginExecutionException(e);
    }
  }
}
