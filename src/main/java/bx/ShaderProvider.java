/*
 * Makes a new gradient Shader on every call, laid out over the Point given to the constructor. The
 * Context is ignored. The Point is kept by reference, so later changes to it reach any shader
 * built after them.
 */
package bx;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/**
 * Three gradient shaders for the text, sized to the text view (point.x wide, point.y high).
 */
public class ShaderProvider {
    private Point size;

    public ShaderProvider(Context context, Point size) {
        this.size = size;
    }

    // Left to right: red, yellow, blue
    public Shader firstShader() {
        // Null positions spread the colours evenly, putting yellow at size.x/2. CLAMP repeats the
        // end colours before 0 and past size.x.
        return new LinearGradient(0, 0, size.x, 0, new int[]{0xFFE53935, 0xFFFFEB3B, 0xFF1E88E5}, null, Shader.TileMode.CLAMP);
    }

    // From the centre out: green to purple. RadialGradient refuses a radius of 0.
    public Shader secondShader() {
        float radius = Math.max(1, Math.max(size.x, size.y) / 2f);
        return new RadialGradient(size.x / 2f, size.y / 2f, radius, 0xFF43A047, 0xFF8E24AA, Shader.TileMode.CLAMP);
    }

    // Round the centre: orange, cyan, magenta and back to orange
    public Shader thirdShader() {
        return new SweepGradient(size.x / 2f, size.y / 2f, new int[]{0xFFFB8C00, 0xFF00ACC1, 0xFFD81B60, 0xFFFB8C00}, null);
    }
}
