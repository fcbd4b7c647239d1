// Runs at generate-sources: puts each AAR's classes on the class paths and links the app's
// resources with the AARs' through Debian's aapt into the resource table Robolectric loads.
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry

def out = new File(project.build.directory)
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.ArtifactHandler, 'jar')
def resDirs = []
def packages = []

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(out, "aars/${a.groupId}-${a.artifactId}")
    unzip(a.file, dir)
    // One jar per AAR: classes.jar plus any libs/*.jar merged into it.
    def merged = new File(dir, 'merged.jar')
    def seen = [] as Set
    new ZipOutputStream(merged.newOutputStream()).withCloseable { zos ->
        ([new File(dir, 'classes.jar')] + ((new File(dir, 'libs').listFiles() ?: []) as List)).findAll { it.exists() }.each { jar ->
            new ZipFile(jar).withCloseable { z ->
                z.entries().findAll { !it.directory && seen.add(it.name) }.each { e ->
                    zos.putNextEntry(new ZipEntry(e.name)); zos << z.getInputStream(e); zos.closeEntry()
                }
            }
        }
    }
    a.file = merged
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) {
        // aapt v1 rejects <id name="X"/> and android:lStar (API 31).
        res.eachFileRecurse { f ->
            if (f.name.endsWith('.xml')) {
                def t = f.text
                def u = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>').replaceAll(/.*android:lStar.*\n/, '')
                if (u != t) f.text = u
            }
        }
        resDirs << res
        def rtxt = new File(dir, 'R.txt')
        if (rtxt.exists() && rtxt.length() > 0) {
            def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
            if (m.find()) packages << m.group(1)
        }
    }
}

def base = project.basedir
def gen = new File(out, 'generated-sources/r')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', "$base/src/main/AndroidManifest.xml",
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '-F', "$out/resources.ap_", '-S', "$base/src/main/res"]
resDirs.each { cmd += ['-S', it.path] }
if (packages) cmd += ['--extra-packages', packages.unique().join(':')]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessErrorStream(err)
p.inputStream.text
if (p.waitFor() != 0) throw new RuntimeException("aapt failed: $err")
// The app's own R.java is checked in with its numbers; res/values/public.xml pins them.
new File(gen, 'com/albenix/hotel/R.java').delete()
project.addCompileSourceRoot(gen.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.albenix.hotel
"""
