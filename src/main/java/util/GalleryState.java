package util;

/**
 * Set when an image is deleted on another screen, so that the gallery reloads once.
 */
public final class GalleryState {
    public static boolean imageDeleted;
}
