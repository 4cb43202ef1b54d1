package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

/**
 * Creates any of the app's view models: through its (Application) constructor when it has one,
 * else through its no-argument constructor. The Application comes from the creation extras the
 * owner (Activity or Fragment) hands to ViewModelProvider, or from the constructor.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public AppViewModelFactory() {
        this(null);
    }

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return newInstance(modelClass, application);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        Application app = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        return newInstance(modelClass, app != null ? app : application);
    }

    public static <T extends ViewModel> T newInstance(Class<T> modelClass, Application application) {
        try {
            Constructor<T> withApplication = null;
            try {
                withApplication = modelClass.getDeclaredConstructor(Application.class);
            } catch (NoSuchMethodException e) {
                // no (Application) constructor: the no-argument one is used
            }
            if (withApplication != null) {
                if (application == null) {
                    throw new IllegalStateException(
                            "no Application to create " + modelClass.getName());
                }
                withApplication.setAccessible(true);
                return withApplication.newInstance(application);
            }
            // the view models' own constructors may be private
            Constructor<T> plain = modelClass.getDeclaredConstructor();
            plain.setAccessible(true);
            return plain.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e);
        }
    }
}
