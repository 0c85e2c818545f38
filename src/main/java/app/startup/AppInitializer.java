/*
 * Runs startup components listed in a metadata Bundle. discoverComponents picks out the keys whose
 * value equals the androidx_startup string, loads those classes and initializes each one.
 * initializeComponent builds a component with its no-argument constructor, first initializing the
 * classes it lists as dependencies, then stores the object its b method returns, so a class whose
 * result is already stored is not built again. getInstance hands out one shared instance per
 * process.
 */
package app.startup;

import C2.c_2;

import P1.b_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.bravatro.cloudcamera.R;

import b2.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in getInstance's unlocked first check.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Holds the component classes found by discoverComponents; componentInstances maps each class
     * to the value its b method returned.
     */
    public final HashSet initializedComponents;
    public final HashMap componentInstances;
    public static final Object lock = new Object();

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.initializedComponents = new HashSet();
        this.componentInstances = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance; calls with a different Context still get the first instance and
        // its application context.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle meta) {
        String startupValue = this.appContext.getString(R.string.androidx_startup);

        // A null Bundle means nothing is discovered or initialized.
        if (meta != null) {
            try {
                // Shared by every component in this pass, this set tracks classes whose
                // construction is in progress, which is how dependency cycles are spotted.
                HashSet initializing = new HashSet();
                HashSet discovered = this.initializedComponents;
                Iterator keys = meta.keySet().iterator();
                while (keys.hasNext()) {
                    String valueString = (String) keys.next();
                    String string = meta.getString(valueString, null);

                    // Metadata entries whose value matches the startup marker name component classes.
                    if (startupValue.equals(string)) {
                        Class componentClass = b_2.class;
                        Class newInitializedComponent = Class.forName(valueString);
                        if (componentClass.isAssignableFrom(newInitializedComponent)) {
                            discovered.add(newInitializedComponent);
                        }
                    }
                }

                // Iterates the field set, so classes found by earlier calls are visited again;
                // those already in componentInstances come back from the cache instead of being
                // rebuilt.
                for (Object component : discovered) {

                    initializeComponent((Class) component, initializing);
                }

                return;
            } catch (ClassNotFoundException e) {

                throw new c_2(e);
            }
        }
    }

    public final Object initializeComponent(Class componentClazz, HashSet initializing) {
        boolean tracing = Q1.a_2.a();
        HashMap instances = this.componentInstances;
        Object componentInstance;
        try {
            if (tracing) {
                String simpleName = componentClazz.getSimpleName();
                String sectionName = f_2.G(simpleName);
                Trace.beginSection(sectionName);
            }
            // Cycle example: if A lists B and B lists A, building A puts A in the set, B is
            // started as its dependency, B's dependency A is found in the set and this throws, and
            // the exception is then wrapped in c_2 by B's catch and again by A's.
            if (initializing.contains(componentClazz)) {
                String str = "Cannot initialize " + componentClazz.getName() + ". Cycle detected.";
                throw new IllegalStateException(str);
            } else {
                if (instances.containsKey(componentClazz)) {
                    componentInstance = instances.get(componentClazz);


                } else {
                    initializing.add(componentClazz);
                    try {
                        // The created object is used only to ask for dependencies and to produce
                        // the stored value; the class must declare a no-argument constructor.
                        Object created = componentClazz.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);

                        b_2 component2 = (b_2) created;
                        List startupDependencies = component2.a();
                        // Dependencies are created before the component itself.
                        if (!startupDependencies.isEmpty()) {
                            Iterator dependencies = startupDependencies.iterator();
                            while (dependencies.hasNext()) {
                                Class dependency = (Class) dependencies.next();
                                if (!instances.containsKey(dependency)) {
                                    initializeComponent(dependency, initializing);
                                }
                            }
                        }
                        componentInstance = component2.b(this.appContext);
                        // The class leaves the in-progress set only after b succeeds, and its
                        // value is stored, so later dependents find it in componentInstances
                        // instead of recursing.
                        initializing.remove(componentClazz);
                        instances.put(componentClazz, componentInstance);
                    } catch (Throwable th) {
                        throw new c_2(th);
                    }


                }

            }
        } finally {
            Trace.endSection();
        }
        return componentInstance;
    }
}
