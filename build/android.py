#!/usr/bin/env python3
"""Android side of the Maven build, without an Android SDK.

Unpacks the AARs that maven-dependency-plugin copied into target/aars (classes into
target/classes, the tests' own from target/test-aars into target/test-classes, resources into target/aar/<name>/res with the few edits AAPT1 needs), runs
Debian's aapt over src/main/res and the AAR resources to make one R class per package and the
resource table, and writes the properties Robolectric reads to find them.
usage: android.py <target dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

# R packages the project's code names, beside the AARs' own
PROJECT_PACKAGES = [
    "cn.seldenor.lpublic", "cn.seldenor.lbaidu", "cn.seldenor.order", "cn.seldenor.taxi",
    "cn.seldenor.taxi.cert", "com.bellano.module_person",
]
MANIFEST_PACKAGE = "cn.seldenor.henghexiangcx.driver"

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar")
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(classes, exist_ok=True)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def unjar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not name.endswith("/") and not name.startswith("META-INF/"):
                jar.extract(name, dest)


def fix_values(text, known):
    text = re.sub(r"<id name=", '<item type="id" name=', text)

    def styleable(m):
        text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", m.group(0))
        return re.sub(r'<attr format="[^"]*"\s+(name="android:\w+")', r"<attr \1", text)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)

    def item(m):
        return "" if m.group(1) not in known else m.group(0)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', item, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', item, text)
    return text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')


def unpack(aar, known):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    shutil.rmtree(dest, ignore_errors=True)
    package = None
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unjar(z.read(entry), classes)
            elif entry.startswith("res/") and not entry.endswith("/"):
                z.extract(entry, dest)
            elif entry == "AndroidManifest.xml":
                package = re.search(r'package="([^"]+)"', z.read(entry).decode()).group(1)
    res = os.path.join(dest, "res")
    if not os.path.isdir(res):
        return package, None
    for folder, _, files in os.walk(res):
        for f in files:
            path = os.path.join(folder, f)
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                fixed = fix_values(text, known) \
                    if os.path.basename(folder).startswith("values") else text.replace("android:lStar=", "lStar=")
                if fixed != text:
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(fixed)
    return package, res


def main():
    known = framework_attrs()
    packages, resdirs = [], []
    aars = os.path.join(target, "aars")
    for f in sorted(os.listdir(aars)):
        if f.endswith(".aar"):
            package, res = unpack(os.path.join(aars, f), known)
            if package:
                packages.append(package)
            if res:
                resdirs.append(res)
    # AARs that only the tests use (Robolectric's androidx.test): their classes go to test-classes
    test_aars = os.path.join(target, "test-aars")
    for f in sorted(os.listdir(test_aars)):
        if f.endswith(".aar") and not os.path.exists(os.path.join(aars, f)):
            with zipfile.ZipFile(os.path.join(test_aars, f)) as z:
                unjar(z.read("classes.jar"), os.path.join(target, "test-classes"))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", os.path.join(root, "src/main/res")]
    for r in resdirs:
        cmd += ["-S", r]
    extra = sorted(set(PROJECT_PACKAGES + packages) - {MANIFEST_PACKAGE})
    cmd += ["-I", framework, "-J", gen, "--extra-packages", ":".join(extra), "-F", apk]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_custom_package=%s\n" % MANIFEST_PACKAGE)


main()
