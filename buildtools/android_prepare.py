#!/usr/bin/env python3
"""Android build step that Maven cannot do by itself (run by pom.xml in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied into <build>/android-libs: the classes of its
   classes.jar and libs/*.jar, and of the plain jars copied beside them, go into <build>/classes, which Maven
   puts first on the compile and test class paths (Maven itself puts no AAR on a class path); its res/ goes
   to aapt.
2. Runs Debian's aapt on src/main/AndroidManifest.xml and src/main/res with the AARs' res/: writes R.java
   for com.beltevik and for every library package that reads its own R, and the resource apk that
   Robolectric loads, named in com/android/tools/test_config.properties (test class path).
usage: android_prepare.py <project dir> <build dir>
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_R = {'com.android.databinding.library'}  # its R.java is part of the app's sources


def main(project, build):
    libs, out = os.path.join(build, 'android-libs'), os.path.join(build, 'aar')
    shutil.rmtree(out, ignore_errors=True)
    res_dirs, packages, jars = [], [], []
    for name in sorted(os.listdir(libs)):
        path = os.path.join(libs, name)
        if name.endswith('.jar'):
            jars.append(path)
            continue
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(out, name[:-4])
        with zipfile.ZipFile(path) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or re.match(r'(libs/[^/]+\.jar|res/.+|AndroidManifest\.xml)$', entry):
                    aar.extract(entry, dest)
        jars += [os.path.join(dest, 'classes.jar')] if os.path.exists(os.path.join(dest, 'classes.jar')) else []
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += sorted(os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs')))
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            # androidx (brought by Firebase) repeats the support library's resources with other formats:
            # aapt takes the support library's, and the androidx packages get R classes of the same names
            if not package.startswith('androidx.'):
                res_dirs.append(os.path.join(dest, 'res'))
            if package not in OWN_R and package not in packages:
                packages.append(package)
    unpack_classes(jars, os.path.join(build, 'classes'))

    gen = os.path.join(build, 'generated-sources', 'r')
    test_res = os.path.join(build, 'generated-test-resources')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(test_res, 'com', 'android', 'tools'), exist_ok=True)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(build, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-S', os.path.join(project, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    with open(os.path.join(test_res, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.beltevik\n'
                % (os.path.abspath(manifest), os.path.abspath(apk)))


def unpack_classes(jars, target):
    """Unpacks the classes of all jars into target; the first copy of a name wins. META-INF is left out
    but for services: its Kotlin module files of the Kotlin-built test jars keep kotlinc from resolving
    the support library's nested classes."""
    seen = set()
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n in seen or n.endswith('/') or n.endswith('module-info.class') \
                        or (n.startswith('META-INF/') and not n.startswith('META-INF/services/')):
                    continue
                seen.add(n)
                z.extract(n, target)


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
