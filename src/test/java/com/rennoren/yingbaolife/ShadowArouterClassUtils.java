/*
 * Robolectric shadow for ClassUtils.getFileNameByPackageName. It gets every class-path resource
 * whose path matches the package from the test class loader. From plain directories and from jars
 * it collects the names of classes that sit directly in that package, leaving out subpackages. The
 * names go into a set, so a class found in several places is listed once.
 */
package com.rennoren.yingbaolife;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Test-only: ARouter looks for its generated classes by scanning the APK's dex files, which
 * don't exist under Robolectric. List them from the JVM class path instead.
 * Active with instrumentedPackages=com.alibaba.android.arouter.utils and this class in shadows=.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowArouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // For example, com.example.routes becomes com/example/routes, the resource path the class
        // loader looks up.
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowArouterClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // listFiles returns null when the URL is not a readable directory, and then the
                // entry is skipped. Only direct children are listed, with no descent into
                // subdirectories.
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    // 6 is the length of ".class". Nested classes such as Outer$Inner.class are
                    // kept under the name Outer$Inner.
                    if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Keeps entries with no further "/" after the package prefix. For the path
                        // a/b, a/b/C.class passes and a/b/d/E.class does not.
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        // URLs with any other protocol are ignored, and no match at all gives an empty set.
        return names;
    }
}
