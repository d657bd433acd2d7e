/*
 * Holds one mutable list that ImagePickerActivity keeps statically and its adapter reads live.
 */
package com.melsania.photocollage.multiselect;

import java.util.ArrayList;

/**
 * The photos picked in ImagePickerActivity, as file paths in the order they were picked.
 */
public class ImageSelection {
    public final ArrayList<String> paths = new ArrayList<>();
}
