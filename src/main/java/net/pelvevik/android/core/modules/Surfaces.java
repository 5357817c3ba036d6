/*
 * Wraps a surface list as Transferable configuration; the list is stored as given, not copied.
 */
package net.pelvevik.android.core.modules;

import java.util.List;

public final class Surfaces implements Transferable {

    private final List<Surface> list;

    public Surfaces(List<Surface> list) {
        this.list = list;
    }

    public List<Surface> getSurfaceList() {
        return list;
    }
}
