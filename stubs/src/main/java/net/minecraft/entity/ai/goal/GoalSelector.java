// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Goals by priority: stops those that may not go on, starts those that may and whose flags no running goal
 * of the same or higher priority holds, then ticks the running ones.
 */
public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void tick() {
        for (Entry entry : entries) {
            if (entry.running && !entry.goal.func_75253_b()) {
                entry.running = false;
                entry.goal.func_75251_c();
            } else if (!entry.running && !blocked(entry) && entry.goal.func_75250_a()) {
                entry.running = true;
                entry.goal.func_75249_e();
            }
        }
        for (Entry entry : entries) {
            if (entry.running) {
                entry.goal.func_75246_d();
            }
        }
    }

    private boolean blocked(Entry entry) {
        for (Entry other : entries) {
            if (other.running && other.priority <= entry.priority && !Collections.disjoint(other.goal.flags, entry.goal.flags)) {
                return true;
            }
        }
        return false;
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
