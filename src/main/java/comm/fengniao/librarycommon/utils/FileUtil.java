/*
 * Makes a directory path exist; a failed mkdirs is not reported to the caller.
 */
package comm.fengniao.librarycommon.utils;

import java.io.File;

public class FileUtil {

    /** 目录不存在时逐级创建 */
    public static void makeRootDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
