// Android steps Maven lacks: puts each AAR's classes on the class paths, links the resources with
// Debian's aapt, writes the R classes and Robolectric's test_config.properties.
import groovy.ant.AntBuilder
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def ant = new AntBuilder()
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'
def maxSdk = 29
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def known = ("aapt dump resources $frameworkRes".execute().text =~ /android:attr\/(\w+):/).collect { it[1] } as Set

// aapt v1 reads only resources written for it and for the framework it links against (API 29)
def rewrite = { File f ->
    def t = f.getText('UTF-8')
    def s = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        .replaceAll(/(<declare-styleable[\s\S]*?<\/declare-styleable>)/) { all, block ->
            block.replaceAll(/<attr name="(android:\w+)" format="[^"]*"/, '<attr name="$1"')
                .replaceAll(/<attr format="[^"]*" name="(android:\w+)"/, '<attr name="$1"')
                .replaceAll(/<attr name="android:(\w+)"/) { a, n -> n in known ? a : "<attr name=\"android_$n\"" }
        }
        .replaceAll(/<item name="android:(\w+)"[^>]*>[^<]*<\/item>/) { a, n -> n in known ? a : '' }
        .replaceAll(/\s+android:(\w+)="[^"]*"/) { a, n -> n in known ? a : '' }
        .replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        .replaceAll(/"@id\//, '"@+id/')
    if (s != t) f.write(s, 'UTF-8')
}

def resDirs = []
def libraries = [:]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        ant.unzip(src: a.file, dest: dir)
        def libs = new File(dir, 'libs')
        if (libs.exists()) ant.zip(destfile: new File(dir, 'classes.jar'), update: true) { zipgroupfileset(dir: libs, includes: '*.jar') }
        def res = new File(dir, 'res')
        if (res.exists()) {
            res.eachDir { d -> def v = (d.name =~ /-v(\d+)/); if (v.find() && v.group(1).toInteger() > maxSdk) ant.delete(dir: d) }
            def macros = [:]
            res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
                (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
            }
            res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
                if (!f.name.endsWith('.xml')) return
                def t = f.getText('UTF-8').replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                    .replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] }
                f.write(t, 'UTF-8')
                rewrite(f)
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = handler
    if (new File(dir, 'res').exists()) resDirs << new File(dir, 'res')
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (new File(dir, 'R.txt').exists()) libraries[pkg] = new File(dir, 'R.txt')
}

def base = project.basedir
def gen = new File(target, 'generated-sources/r')
def out = new File(target, 'android')
gen.mkdirs(); out.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', "$base/src/main/AndroidManifest.xml",
           '-I', frameworkRes, '-J', "$gen", '-F', "$out/resources.ap_", '--output-text-symbols', "$out"]
if (new File(base, 'src/main/assets').exists()) cmd += ['-A', "$base/src/main/assets"]
// Attributes newer than API 29, kept in the styleables under local names
def local = new File(out, 'res/values')
local.mkdirs()
def newer = [] as Set
resDirs.each { r -> r.eachFileRecurse(groovy.io.FileType.FILES) { f -> (f.text =~ /<attr name="(android_\w+)"/).each { newer << it[1] } } }
new File(local, 'attrs.xml').text = '<resources>\n' + newer.collect { "<attr name=\"$it\" format=\"reference|string|color|dimension|float|integer|boolean\"/>\n" }.join() + '</resources>\n'
(["$base/src/main/res", "$out/res"] + resDirs).each { cmd += ['-S', "$it"] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

// Library R classes: each library's own names, with the values the app was linked with
def values = [:]
new File(out, 'R.txt').eachLine { l -> def m = (l =~ /^(\S+) (\w+) (\w+) (.*)$/); if (m) values["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]] }
libraries['com.normelia.lib.arch'] = new File(out, 'R.txt')
libraries.each { pkg, txt ->
    def types = [:].withDefault { [] as Set }
    txt.eachLine { l -> def m = (l =~ /^\S+ (\w+) (\w+) /); if (m && values["${m[0][1]} ${m[0][2]}"]) types[m[0][1]] << m[0][2] }
    def src = new StringBuilder("package $pkg;\npublic final class R {\n")
    types.each { type, names ->
        src << "public static final class $type {\n"
        names.each { n -> def (kind, v) = values["$type $n"]; src << "public static final $kind $n = ${kind == 'int' ? v : 'new int[]' + v};\n" }
        src << "}\n"
    }
    def file = new File(gen, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = src << "}\n"
}
project.addCompileSourceRoot(gen.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=$base/src/main/AndroidManifest.xml\nandroid_resource_apk=$out/resources.ap_\n" +
        "android_custom_package=com.pithy.file.manager.hw\n"

