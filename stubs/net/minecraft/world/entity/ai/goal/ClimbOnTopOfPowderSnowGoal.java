// Stand-in for ClimbOnTopOfPowderSnowGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Only stores its arguments and does nothing, unlike the game's goal, which makes the mob jump out
 * of powder snow.
 */
public record ClimbOnTopOfPowderSnowGoal(Mob mob, Level level) implements Goal {}
