package com.solnolix.app.magic;

import c8.DefaultHooks;
import c8.Hooks;

import androidx.appcompat.app.AppCompatDelegate;

import app.init.BaseApplication;

import java.lang.ref.WeakReference;

public class ImagicApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // force night mode off (1) and re-apply it to the live delegates
        if (AppCompatDelegate.getDefaultNightMode() != 1) {
            // setDefaultNightMode re-applies the mode to the live delegates itself
            AppCompatDelegate.setDefaultNightMode(1);
        }
        Hooks.Holder.INSTANCE.hooks = new DefaultHooks(this);
    }
}
