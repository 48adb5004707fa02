package unnamed;

import java.io.File;

/**
 * Callback that receives one file at a time.
 */
public interface FileHandler {

	/**
	 * Handle a file.
	 * 
	 * @param file file to handle
	 */
	void handleFile(File file);

}
