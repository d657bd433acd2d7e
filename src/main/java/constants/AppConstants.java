/*
 * Shared static names: the save folder, the app name and the developer name.
 */
package constants;

public class AppConstants {
    // Folder under external storage that saved collages go into
    public static String folderName = "PhotoCollage";
    public static String APP_NAME = "Photo Collage";
    public static String DEVELOPER_NAME = "Melsania";
}
