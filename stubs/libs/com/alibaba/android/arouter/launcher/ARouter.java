// Stand-in for ARouter's arouter-api 1.5 (com.alibaba:arouter-api): the served one finds the route tables by scanning
// the APK's dex files, which Robolectric lacks. This one finds the tables arouter-compiler generates
// (com.alibaba.android.arouter.routes.ARouter$$Root$$*, ARouter$$Providers$$*) by scanning that package on the class path.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTES = "com.alibaba.android.arouter.routes";
    private static final ARouter instance = new ARouter();
    private static volatile boolean hasInit, debuggable, logging;
    private static Application context;
    private static final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final Map<String, RouteMeta> providersIndex = new HashMap<>();
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        context = application;
        if (hasInit) {
            return;
        }
        ClassLoader loader = ARouter.class.getClassLoader();
        try {
            for (String name : scan(loader)) {
                Object table = Class.forName(name, true, loader).newInstance();
                if (table instanceof IRouteRoot) {
                    ((IRouteRoot) table).loadInto(groupsIndex);
                } else if (table instanceof IProviderGroup) {
                    ((IProviderGroup) table).loadInto(providersIndex);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(TAG + "ARouter init logistics center exception! [" + e.getMessage() + "]", e);
        }
        log("ARouter init over, " + groupsIndex.size() + " groups, " + providersIndex.size() + " providers");
        hasInit = true;
    }

    private static Set<String> scan(ClassLoader loader) throws IOException {
        Set<String> names = new TreeSet<>();
        String dir = ROUTES.replace('.', '/');
        for (Enumeration<URL> urls = loader.getResources(dir); urls.hasMoreElements(); ) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                for (int i = 0; files != null && i < files.length; i++) {
                    addTable(names, files[i]);
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String entry = e.nextElement().getName();
                        if (entry.startsWith(dir + "/")) {
                            addTable(names, entry.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void addTable(Set<String> names, String file) {
        for (String prefix : new String[]{"ARouter$$Root$$", "ARouter$$Providers$$"}) {
            if (file.startsWith(prefix) && file.endsWith(".class") && file.indexOf('$', prefix.length()) < 0 && file.indexOf('/') < 0) {
                names.add(ROUTES + "." + file.substring(0, file.length() - 6));
            }
        }
    }

    public static synchronized void openLog() {
        logging = true;
    }

    public static synchronized void openDebug() {
        debuggable = true;
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            throw new IllegalStateException(TAG + "Init::Invoke init(context) first!");
        }
        return instance;
    }

    public synchronized void destroy() {
        if (!debuggable) {
            Log.e(TAG, "Destroy can be used in debug mode only!");
            return;
        }
        hasInit = false;
        groupsIndex.clear();
        routes.clear();
        providersIndex.clear();
        providers.clear();
    }

    public Postcard build(String path) {
        int end = path == null || !path.startsWith("/") ? -1 : path.indexOf('/', 1);
        if (end <= 1) {
            throw new IllegalArgumentException(TAG + "Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        return new Postcard(path, path.substring(1, end));
    }

    public void inject(Object thiz) {
        for (Class<?> clazz = thiz.getClass(); clazz != null && !clazz.getName().startsWith("android"); clazz = clazz.getSuperclass()) {
            try {
                ((ISyringe) Class.forName(clazz.getName() + "$$ARouter$$Autowired", true, clazz.getClassLoader()).newInstance()).inject(thiz);
            } catch (Exception ignored) {
                // no injector for this class
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        RouteMeta meta;
        synchronized (ARouter.class) {
            meta = providersIndex.get(service.getName());
        }
        return meta == null ? null : (T) provider(meta.getDestination());
    }

    public Object navigation(Context ctx, Postcard postcard, int requestCode) {
        RouteMeta meta = route(postcard);
        if (meta == null) {
            log("There is no route match the path [" + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            return null;
        }
        switch (meta.getType()) {
            case ACTIVITY:
                Context current = ctx == null ? context : ctx;
                Intent intent = new Intent(current, meta.getDestination());
                intent.putExtras(postcard.getExtras());
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Runnable start = () -> {
                    if (requestCode >= 0 && current instanceof Activity) {
                        ((Activity) current).startActivityForResult(intent, requestCode);
                    } else {
                        current.startActivity(intent);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    start.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(start);
                }
                return null;
            case PROVIDER:
                return provider(meta.getDestination());
            default:
                log("Route type " + meta.getType() + " is not supported here: " + postcard.getPath());
                return null;
        }
    }

    private static synchronized RouteMeta route(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        Class<? extends IRouteGroup> group = groupsIndex.remove(postcard.getGroup());
        if (meta == null && group != null) {
            try {
                group.newInstance().loadInto(routes);
            } catch (Exception e) {
                throw new IllegalStateException(TAG + "Fatal exception when loading group meta. [" + e.getMessage() + "]", e);
            }
            meta = routes.get(postcard.getPath());
        }
        return meta;
    }

    private static synchronized IProvider provider(Class<?> destination) {
        IProvider provider = providers.get(destination);
        if (provider == null) {
            try {
                provider = (IProvider) destination.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(TAG + "Init provider failed! " + e.getMessage(), e);
            }
            provider.init(context);
            providers.put(destination, provider);
        }
        return provider;
    }

    private static void log(String message) {
        if (logging) {
            Log.i(TAG, message);
        }
    }
}
