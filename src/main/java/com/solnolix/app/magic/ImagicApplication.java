package com.solnolix.app.magic;

import c8.DefaultHooks;
import c8.Hooks;

import e.AppCompatDelegate;

import app.init.BaseApplication;

import java.lang.ref.WeakReference;

public class ImagicApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // force night mode off (1) and re-apply it to the live delegates
        if (AppCompatDelegate.sDefaultNightMode != 1) {
            AppCompatDelegate.sDefaultNightMode = 1;
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                for (WeakReference<AppCompatDelegate> reference : AppCompatDelegate.sActivityDelegates) {
                    AppCompatDelegate delegate = reference.get();
                    if (delegate != null) {
                        delegate.applyDayNight();
                    }
                }
            }
        }
        Hooks.Holder.INSTANCE.hooks = new DefaultHooks(this);
    }
}
