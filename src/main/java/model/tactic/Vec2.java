package model.tactic;

import java.io.Serializable;

/**
 * A 2-D vector for MarketTeamTactic's fields. It is Serializable because Tactic.writeToDisk
 * writes the tactic with its Vec2 fields.
 */
public class Vec2 implements Serializable {
    public double x, y;

    public Vec2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setx(double x) {
        this.x = x;
    }

    public void sety(double y) {
        this.y = y;
    }

    /**
     * Adds other to this vector in place.
     */
    public void add(Vec2 other) {
        x += other.x;
        y += other.y;
    }
}
