/*
 * Passes each Glide setup hook on to one EPAppGlideModule built in the constructor, so Glide's
 * options, registered components and manifest-parsing choice all come from that module, while the
 * excluded-module set is always empty.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.teldelor.demo.tools.glide.EPAppGlideModule;
import java.util.Collections;
import java.util.Set;

/** What Glide's annotation processor generates for the app's @GlideModule (written by hand: no annotation processing). */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once per instance and used by all three forwarding overrides, so every hook talks to
   * the same module object.
   */
  private final EPAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new EPAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
