// usage: java -cp <jetifier-processor and its jars> Jetify.java <library.aar>...
// Rewrites each library's references to the old support library (android.support.*) to androidx, in place,
// with the served jetifier-processor and its default mapping, as Android's Gradle build does for such libraries.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String path : args) {
            File from = new File(path);
            File to = new File(path + ".jetified");
            processor.transform2(Set.of(new FileMapping(from, to)), true, false);
            Files.move(to.toPath(), from.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + from.getName());
        }
    }
}
