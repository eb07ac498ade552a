/*
 * Turns phantoms into bombers using Forge tick events. onWorldTick spawns night waves of two
 * phantoms per player in the level matching Level.f_46428_, with at most two waves per night and a
 * cooldown between them. onPhantomUpdate makes a phantom within five blocks of its target drop a
 * small invisible armor stand wearing TNT and enter its UUID in activeBombs. The stand's own ticks
 * then count that entry down until it explodes. The counters and map are instance fields shared by
 * every level whose ticks reach this instance.
 */
package net.ralrarix.phantombomber;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("phantombomber")
public class PhantomBomber {

    /**
     * Maps a bomb stand's UUID to its remaining fuse ticks; an entry is added at deployment and
     * removed on the tick the stand explodes.
     */
    private final Map<UUID, Integer> activeBombs = new HashMap<>();
    /**
     * Ticks left before the next wave; it is only counted down while the time falls within the
     * night window.
     */
    private int spawnCooldown = 0;
    /**
     * Waves spawned since the last dawn reset; spawning stops once this reaches two.
     */
    private int spawnsThisNight = 0;

    public PhantomBomber() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        // Registering the instance is what lets the non-static @SubscribeEvent methods below
        // receive Forge bus events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.LevelTickEvent event) {
        // Skipping the START phase makes the logic run once per level tick; nothing runs while
        // f_46443_ is true.
        if (event.level.f_46443_ || event.phase != TickEvent.Phase.END)
            return;
        if (event.level.m_46472_() != Level.f_46428_)
            return;

        // Reduces the absolute time to a position in the 24000-tick day, e.g. 50500 becomes 2500.
        long time = event.level.m_46468_() % 24000L;

        // Reset counts at dawn
        if (time < 100) {
            // This runs on every tick from 0 to 99, not once; if the time jumps past that window,
            // last night's counts carry over.
            spawnsThisNight = 0;
            spawnCooldown = 0;
        }

        // Night time phase: 13,000 to 23,000
        if (time >= 13000L && time <= 23000L) {
            // One decrement per tick means the second wave comes 8401 ticks after the first: a
            // first wave at 13000 gives a second at 21401, inside the window.
            if (spawnCooldown > 0) {
                spawnCooldown--;
            } else if (spawnsThisNight < 2) {
                // Spawn a wave for every player
                event.level.m_6907_().forEach(player -> {
                    // Two phantoms per player, so a wave with three players adds six.
                    for (int i = 0; i < 2; i++) {
                        Phantom phantom = EntityType.f_20509_.m_20615_(event.level);
                        // A null result skips that phantom without a retry.
                        if (phantom != null) {
                            // Spawn 15 blocks above player, up to 5 blocks off horizontally
                            // Each horizontal offset falls in [-5, 5).
                            phantom.m_6034_(
                                    player.m_20185_() + (Math.random() * 10 - 5),
                                    player.m_20186_() + 15,
                                    player.m_20189_() + (Math.random() * 10 - 5));
                            // Finalize spawn to trigger initial equipment/data setup
                            phantom.m_6518_(
                                    (ServerLevelAccessor) event.level,
                                    event.level.m_6436_(phantom.m_20183_()),
                                    MobSpawnType.NATURAL,
                                    null,
                                    null);
                            event.level.m_7967_(phantom);
                        }
                    }
                });
                // Counts waves, not players or phantoms
                spawnsThisNight++;

                // Set once per wave, after every player has been served.
                spawnCooldown = 8400; // 7 minutes
            }
        }
    }

    @SubscribeEvent
    public void onPhantomUpdate(LivingEvent.LivingTickEvent event) {
        // Handle Phantom Bomb Deployment

        // 1. DEPLOYMENT
        if (event.getEntity() instanceof Phantom phantom) {
            if (!phantom.m_9236_().f_46443_) {
                LivingEntity target = phantom.m_5448_();
                // Clearing the target after a drop means this phantom drops again only after it
                // gains a target anew.
                if (target != null && phantom.m_20280_(target) <= 25.0) { // 5 blocks
                    // Only X and Z of this offset are used; the bomb's height is fixed half a
                    // block below the phantom.
                    Vec3 look = phantom.m_20184_().m_82541_().m_82490_(1.5); // Slightly ahead of the phantom

                    // Create Armor Stand
                    ArmorStand miniBomb = new ArmorStand(phantom.m_9236_(),
                            phantom.m_20185_() + look.f_82479_,
                            phantom.m_20186_() - 0.5,
                            phantom.m_20189_() + look.f_82481_);
                    miniBomb.m_6842_(true); // Hide the stand itself, only the TNT shows

                    // Set size
                    CompoundTag tag = new CompoundTag();
                    // The tag is filled by m_20240_, gets Small set, and is handed back to the
                    // same stand through m_20258_.
                    miniBomb.m_20240_(tag);
                    tag.m_128379_("Small", true);
                    miniBomb.m_20258_(tag);

                    // Equip TNT
                    miniBomb.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_41996_));

                    // Inherit the phantom's current momentum
                    miniBomb.m_20256_(phantom.m_20184_());

                    phantom.m_9236_().m_7967_(miniBomb);
                    // A fuse of 15 counts down to 0 and then fires, so the stand explodes on its
                    // sixteenth tick seen here.
                    activeBombs.put(miniBomb.m_20148_(), 15);

                    // Audio
                    phantom.m_9236_().m_6263_(null, miniBomb.m_20185_(), miniBomb.m_20186_(), miniBomb.m_20189_(),
                            SoundEvents.f_12512_,
                            SoundSource.HOSTILE, 1.0f, 1.5f);

                    // Push the phantom upward: keep X/Z, set Y.
                    phantom.m_20334_(phantom.m_20184_().f_82479_, 0.7, phantom.m_20184_().f_82481_);

                    // Fly Away / Reset Target
                    phantom.m_6710_(null);
                }
            }
        }

        // 2. EXPLOSION HANDLER
        if (event.getEntity() instanceof ArmorStand stand) {
            // Armor stands not in activeBombs, such as ones players place, pass through untouched.
            if (!stand.m_9236_().f_46443_ && activeBombs.containsKey(stand.m_20148_())) {
                int timer = activeBombs.get(stand.m_20148_());
                if (timer <= 0) {
                    // Removing the entry first means this stand cannot be handled again on a later
                    // tick.
                    activeBombs.remove(stand.m_20148_());

                    // Explode
                    double x = stand.m_20185_();
                    // Adds back the 0.5 subtracted when the stand was placed.
                    double y = stand.m_20186_() + 0.5; // Center
                    double z = stand.m_20189_();

                    // The coordinates were saved before m_146870_, so the explosion uses those
                    // saved values.
                    stand.m_146870_();
                    stand.m_9236_().m_254849_(null, x, y, z, 2.0f, Level.ExplosionInteraction.TNT);
                } else {
                    // Counts the fuse down by one on each of the stand's ticks.
                    activeBombs.put(stand.m_20148_(), timer - 1);
                }
            }
        }
    }
}
