package org.andengine.entity;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's Entity (a game engine, not rebuilt here): a position, a visibility flag
 * and child entities.
 */
public class Entity {
    protected float x;
    protected float y;
    protected boolean visible = true;
    protected final ArrayList<Entity> children = new ArrayList<>();

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean detachChild(Entity child) {
        return children.remove(child);
    }
}
