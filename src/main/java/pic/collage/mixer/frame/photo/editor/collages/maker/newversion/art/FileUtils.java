/*
 * Deletes files and directory trees, with deleteRecursive and deleteDirectoryContents calling each
 * other to walk subdirectories depth-first.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import java.io.File;

public class FileUtils {

	public static boolean deleteRecursive(String path) {

		boolean ret = deleteDirectoryContents(path);
		File f = new File(path);
		// Short-circuit: the directory itself is deleted only after all of its contents were
		// removed.
		ret = ret && f.delete();
		return ret;
	}

	public static boolean deleteFile(String filepath) {
		File file = new File(filepath);
		boolean ret = false;
		if (file.isFile()) {
			if (file.exists()) {
				file.delete();
				ret = true;
			}
		}
		return ret;
	}

	public static boolean deleteDirectoryContents(String path) {
		// A missing path or a plain file returns false, and an empty directory returns true;
		// deletion stops at the first failure, leaving later entries in place.
		if (!path.endsWith(File.separator))
			path = path + File.separator;

		File dirFile = new File(path);
		boolean ret = false;
		if (dirFile.exists() && dirFile.isDirectory()) {

			ret = true;
			File[] files = dirFile.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					ret = deleteFile(files[i].getAbsolutePath());
					if (!ret)
						break;
				} else {
					ret = deleteRecursive(files[i].getAbsolutePath());
					if (!ret)
						break;
				}
			}

		}
		return ret;
	}

}
