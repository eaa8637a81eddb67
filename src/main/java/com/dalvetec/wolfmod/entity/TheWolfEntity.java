/*
 * A GeckoLib-animated pathfinding mob that targets players, refuses several kinds of damage,
 * removes itself after an optional countdown, jumps near its target when stuck and shrinks its
 * hitbox under low ceilings. The countdown, stuck check and ceiling check run on the server in
 * m_8107_. Animation names reach the client through the synced ANIMATION string, which m_6075_
 * copies into animationprocedure for the procedure controller. Three animation controllers share
 * animationprocedure, and the movement one plays only while it is "empty". Every removal on the
 * server reports back to WolfSpawnManager so a later wolf can spawn.
 */
package com.dalvetec.wolfmod.entity;

import com.dalvetec.wolfmod.WolfSpawnManager;
import com.dalvetec.wolfmod.init.WolfmodModEntities;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TheWolfEntity extends PathfinderMob implements GeoEntity {

	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TheWolfEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Written by setAnimation on the server and reset to "undefined" by the client once read;
	 * "undefined" means no pending animation.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TheWolfEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TheWolfEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Together with lastSwing, keeps the attack animation active for seven game ticks after a
	 * swing is first seen.
	 */
	private boolean swinging;
	private long lastSwing;
	
    private boolean isCrouching = false;
    /**
     * -1 means no countdown, since only values above 0 are decremented.
     */
    private int despawnTicks = -1;

    /**
     * Counts consecutive server steps in which there is a target, the wolf barely moves and the
     * target is out of reach.
     */
    private int stuckTicks = 0;
    private final int maxStuckTicks = 40; // 2 seconds (20 ticks per second)
    private final Random random = new Random();
    
    private final float normalHeight = 1.5f;  // standing height in blocks
    /**
     * Used with normalHeight to derive the hitbox factor in m_6972_.
     */
    private final float crouchHeight = 0.5f; 
    /**
     * Name of the one-shot animation the procedure controller plays; "empty" means none and lets
     * the movement controller run.
     */
    public String animationprocedure = "empty";
    /**
     * Last value seen by procedurePredicate, used to restart the controller when the name changes.
     */
    private String prevAnim = "empty";

	public TheWolfEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the type constructor with the registered THE_WOLF type.
		this(WolfmodModEntities.THE_WOLF.get(), world);
	}

	public TheWolfEntity(EntityType<TheWolfEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
	}

	public static void init() {
    }

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// Initial values are no pending animation and the texture name "the_wolf", which
		// setTexture or a saved Texture entry can replace.
		this.f_19804_.m_135372_(TEXTURE, "the_wolf");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}
	
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	
    public void setDespawnTicks(int ticks) {
        this.despawnTicks = ticks;
    }
	    
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 999));
		// Reach is routed to attackReach so the melee goal and the stuck check in m_8107_ share
		// one formula.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return attackReach(entity);
			}
		});
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	// Squared distance within which the melee goal attacks
	private double attackReach(LivingEntity target) {
		// Only the first factor is squared: with 0.6 for this entity and 0.6 for the target the
		// result is 0.36 + 0.6 = 0.96.
		return this.m_20205_() * this.m_20205_() + target.m_20205_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
    	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
    	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
	    // Each refused source returns false before the superclass sees it; thrown potions and
	    // effect clouds are matched on the source entity rather than on a damage type.
	    if (damagesource.m_276093_(DamageTypes.f_268631_))
	        return false;

	    if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268671_))
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268585_))
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268722_))
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268450_))
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268526_))
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268482_))
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268493_))
	        return false;

	    if (damagesource.m_276093_(DamageTypes.f_268641_))
	        return false;
	    
	    return super.m_6469_(damagesource, amount);
	}
	
    
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", getTexture());
        // -1 is stored too, so a wolf without a countdown still has none after reloading.
        compound.m_128405_("DespawnTicks", despawnTicks);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Texture")) {
            setTexture(compound.m_128461_("Texture"));
        }
        // Read without checking for the key first, unlike Texture.
        despawnTicks = compound.m_128451_("DespawnTicks");
    }
    
	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
		// The client plays an animation that the server names once
		if (this.m_9236_().f_46443_ && !getSyncedAnimation().equals("undefined")) {
			this.animationprocedure = getSyncedAnimation();
			setAnimation("undefined");
		}
	}

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Default dimensions, multiply by scale if you want to scale the hitbox
    	float scale = 0.4f;
        // The factor is 0.4 standing (1.5 × 0.4 / 1.5) and about 0.133 crouching (0.5 × 0.4 /
        // 1.5), so crouching is a third of the standing size.
        if (isCrouching)
            return super.m_6972_(pose).m_20388_(crouchHeight * scale / normalHeight);

        return super.m_6972_(pose).m_20388_(normalHeight * scale / normalHeight);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_21203_();

        // Only positive values count down, so -1 never expires; starting from 1200, the wolf is
        // discarded on the 1200th server step.
        if (!this.m_9236_().f_46443_ && despawnTicks > 0) {
            despawnTicks--;
            if (despawnTicks <= 0) {
                WolfSpawnManager.onWolfRemoved(this);
                this.m_142687_(Entity.RemovalReason.DISCARDED);

            }
        }
        if (!this.m_9236_().f_46443_ && this.m_5448_() != null) {
            // Calculate distance moved since last tick
            double distanceMoved = this.m_20275_(this.f_19790_, this.f_19791_, this.f_19792_);

            // The value is compared against attackReach, the same threshold the melee goal uses.
            if (distanceMoved < 0.01 && this.m_20280_(this.m_5448_()) > attackReach(this.m_5448_())) {
                // Still and out of reach
                stuckTicks++;
            } else {
                stuckTicks = 0; // reset if moving or in reach
            }

            // Forty such ticks in a row trigger the jump.
            if (stuckTicks >= maxStuckTicks) {
                LivingEntity target = this.m_5448_();
                if (target != null) {
                    // Teleport near target (within 5 blocks)
                    double offsetX = (random.nextDouble() - 0.5) * 10;
                    double offsetZ = (random.nextDouble() - 0.5) * 10;
                    double newX = target.m_20185_() + offsetX;
                    double newZ = target.m_20189_() + offsetZ;
                    // Try to place them on ground near target
                    double newY = this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)Math.floor(newX), (int)Math.floor(newZ));

                    this.m_6034_(newX, newY, newZ);
                    stuckTicks = 0;
                    // Sends the teleport animation name to clients through ANIMATION.
                    this.setAnimation("teleport.wolf");
                }
            }
        }
        if (!this.m_9236_().f_46443_) {
            // Runs on every server step so the hitbox follows the ceiling; setCrouching acts only
            // on a change.
            setCrouching(checkLowCeiling());
        }
    }
    
    private boolean checkLowCeiling() {
        double checkHeight = 1.5; // height above the feet that must be free

        // From the feet up to checkHeight above them
        AABB box = this.m_20191_();
        // Same horizontal footprint as the current box, reaching 1.5 blocks above its lowest y
        // whatever the current height is.
        AABB checkBox = new AABB(box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82289_ + checkHeight, box.f_82293_);

        // Any collision in this box means the ceiling is too low
        return !this.m_9236_().m_45772_(checkBox);
    }
    
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		super.m_142687_(reason);
		// Server-side removals for any reason clear the manager's reference; the despawn path
		// reaches here too, where the repeated call has no further effect.
		if (!this.m_9236_().f_46443_) {
			WolfSpawnManager.onWolfRemoved(this);
		}
	}

	@Override
	public void m_7023_(Vec3 dir) {
		if (this.m_20069_()) {
			// Under this condition movement uses factor 1.2 and a 0.9 multiplier on each step
			// instead of the superclass handling.
			this.m_19920_(1.2F, dir);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9));
		} else {
			super.m_7023_(dir);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the builder Mob returns and sets five values in turn.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 999);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
	    if (this.animationprocedure.equals("empty")) {
	        boolean moving = event.isMoving()
	                || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F);
	        boolean running = this.m_5448_() != null;

	        // Checked first, so stare.wolf, played once, takes priority over every other state.
	        if (this.m_21224_())
	            return event.setAndContinue(RawAnimation.begin().thenPlay("stare.wolf"));

	        // Crouching shows attack_run.wolf whether or not there is a target.
	        if (this.isCrouching)
	            return event.setAndContinue(RawAnimation.begin().thenLoop("attack_run.wolf"));

	        if (running) {
	            return moving
	                    ? event.setAndContinue(RawAnimation.begin().thenLoop("attack_run.wolf"))
	                    : event.setAndContinue(RawAnimation.begin().thenLoop("idle.wolf"));
	        }

	        return moving
	                ? event.setAndContinue(RawAnimation.begin().thenLoop("sprint.wolf"))
	                : event.setAndContinue(RawAnimation.begin().thenLoop("idle.wolf"));
	    }

	    // While a procedure animation is pending the movement controller stops, leaving the model
	    // to the procedure controller.
	    return PlayState.STOP;
	}


	private PlayState attackingPredicate(AnimationState event) {
		double attackAnim = this.m_21324_(event.getPartialTick());
		// Any attack progress above 0 starts a swing once, and lastSwing records its game time.
		boolean attacking = attackAnim > 0;

		if (attacking && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}

		// For example, a swing first seen at tick 100 ends at tick 107.
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}

		// attack_two.wolf is restarted only after the previous play has stopped, so it is not cut
		// off mid-play.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack_two.wolf"));
		}

		return PlayState.CONTINUE;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Plays when a pending name differs from the last one, or when it is still pending but the
		// controller has stopped.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Once the one-shot play has stopped, the name is cleared to "empty" so movement
			// animations resume.
			if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else {
			if (this.animationprocedure.equals("empty")) {
				prevAnim = "empty";
			}
		}
		// Stored after every pass, so the same name with a running controller is not restarted.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}
	
    public void setCrouching(boolean crouch) {
        // Only a change triggers the follow-up call, so repeated equal values from the ceiling
        // check cost nothing.
        if (this.isCrouching != crouch) {
            this.isCrouching = crouch;
            this.m_6210_();
            
        }
    }

    @Override
    public boolean m_6047_() {
        return isCrouching;
    }

	// Death handling is left empty so the entity is not removed by the default death ticking
	@Override
	protected void m_6153_() {
	}
	
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers with a transition length of 0, each running one of the predicates
		// above on every animation pass.
		data.add(new AnimationController<>(this, "movement", 0, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 0, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animationName) {
		// Set twice, so that a repeated name is synced again
		this.f_19804_.m_135381_(ANIMATION, "undefined");
		this.f_19804_.m_135381_(ANIMATION, animationName);
	}

}
