#!/usr/bin/env python3
"""Build step: puts the AARs' classes on the class paths and makes R and the resource package.

Called by the pom in generate-sources with the project folder and the build folder. The AARs were
copied to <build>/aars by maven-dependency-plugin. Debian's aapt (v1) links src/main/res with the
libraries' res against Debian's framework-res.apk; the libraries' R classes take the ids of the
app's R.txt. Robolectric finds the result through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

project, build = sys.argv[1], sys.argv[2]
aars = os.path.join(build, "aars")
classes = os.path.join(build, "classes")
test_classes = os.path.join(build, "test-classes")
lib_res = os.path.join(build, "aar-res")
gen = os.path.join(build, "generated-sources", "r")
APP = "com.galvedex.busrodaejeon"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
QUALIFIER_API = re.compile(r"-v(\d+)")


def unpack_classes(aar, zf):
    target = test_classes if os.path.basename(aar).startswith("androidx.test.") else classes
    for name in zf.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            with zf.open(name) as jar_file:
                tmp = os.path.join(build, "tmp.jar")
                with open(tmp, "wb") as out:
                    shutil.copyfileobj(jar_file, out)
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.startswith("META-INF/services/")
                                                     and not entry.endswith(".kotlin_module")):
                            continue
                        jar.extract(entry, target)
                os.remove(tmp)


def rewrite(text, in_values, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"<macro [^>]*>.*?</macro>", "", text, flags=re.S)
    if in_values:
        text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", r"<attr \1", text)
        text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
        text = re.sub(r"<attr name=\"android:lStar\"\s*/>", "", text)
        text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack_res(aar, zf):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(lib_res, name)
    entries = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
    macros = {}
    for entry in entries:
        if entry.startswith("res/values"):
            text = zf.read(entry).decode("utf-8")
            for m in re.finditer(r"<macro name=\"([^\"]+)\">(.*?)</macro>", text, re.S):
                macros[m.group(1)] = m.group(2).strip()
    for entry in entries:
        folder = entry.split("/")[1]
        api = QUALIFIER_API.search(folder)
        if api and int(api.group(1)) > 29:
            continue
        data = zf.read(entry)
        if entry.endswith(".xml"):
            data = rewrite(data.decode("utf-8"), folder.startswith("values"), macros).encode("utf-8")
        path = os.path.join(out, entry)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)
    package = re.search(rb'package="([^"]+)"', zf.read("AndroidManifest.xml")).group(1).decode()
    r_txt = zf.read("R.txt").decode() if "R.txt" in zf.namelist() else ""
    return (os.path.join(out, "res") if entries else None), package, r_txt


def java_r(package, names, symbols):
    """R.java of one library package: the library's own names with the app's values."""
    kinds = {}
    for kind, rtype, field in names:
        key = (rtype, kind, field)
        if key not in symbols and "_android_" in field:
            # an android: attribute newer than framework-res (lStar) reads the library's own one
            key = (rtype, kind, field.replace("_android_", "_"))
        if key in symbols:
            kinds.setdefault(kind, []).append((rtype, field, symbols[key]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(kinds):
        lines.append("    public static final class %s {" % kind)
        for rtype, field, value in kinds[kind]:
            if rtype == "int[]":
                lines.append("        public static final int[] %s = %s;" % (field, value))
            else:
                lines.append("        public static final int %s = %s;" % (field, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    stamp = os.path.join(build, "aars.done")
    fresh = not os.path.exists(stamp)
    if fresh and os.path.isdir(lib_res):
        shutil.rmtree(lib_res)
    libraries = []
    for aar in sorted(os.listdir(aars)):
        if not aar.endswith(".aar"):
            continue
        path = os.path.join(aars, aar)
        with zipfile.ZipFile(path) as zf:
            if fresh:
                unpack_classes(path, zf)
            if aar.startswith("androidx.test."):
                continue
            libraries.append(unpack_res(path, zf))
    open(stamp, "w").close()

    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    symbols_dir = os.path.join(build, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(build, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", gen, "-F", apk, "--output-text-symbols", symbols_dir,
           "-S", os.path.join(project, "src", "main", "res")]
    for res, _, _ in libraries:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    symbols = {}
    with open(os.path.join(symbols_dir, "R.txt")) as f:
        for line in f:
            rtype, kind, field, value = line.rstrip("\n").split(" ", 3)
            symbols[(rtype, kind, field)] = value.replace("{", "{ ").replace("}", " }") if rtype == "int[]" else value
    done = {APP}
    for _, package, r_txt in libraries:
        if package in done or not r_txt:
            continue
        done.add(package)
        names = [line.split(" ")[:3] for line in r_txt.splitlines() if line.strip()]
        java_r(package, [(kind, rtype, field) for rtype, kind, field in names], symbols)

    config_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else ""))
        f.write("android_custom_package=%s\n" % APP)


main()
