package com.example.tomasyb.baselib.base.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; Glide's annotation processor makes GlideApp (with(...) and the typed
 * request builders) in this package from it.
 */
@GlideModule
public class BaseAppGlideModule extends AppGlideModule {
}
