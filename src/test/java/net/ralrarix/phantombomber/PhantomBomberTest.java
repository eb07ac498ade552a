/*
 * Checks the mod through the stub game: phantom counts at set times of day, then one phantom
 * dropping a TNT bomb and the blast that follows. The level helper gives each level two players at
 * x 0 and 100, and the tests read back the level's entity list and its logged lines.
 */
package net.ralrarix.phantombomber;

import static org.junit.Assert.*;

import game.Run;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;
import org.junit.Test;

public class PhantomBomberTest {

    static {
        // IEventBus.register appends listeners, so loading the mod a second time would run each
        // ModEvents handler twice per event.
        Run.loadMod();
    }

    private static Level level(String dimension, boolean clientSide) {
        Level level = new Level(dimension, clientSide);
        for (int x : new int[] {0, 100})
            level.players.add(new LivingEntity(level, x, 0, 0));
        return level;
    }

    private static long phantoms(Level level) {
        return level.entities.stream().filter(Phantom.class::isInstance).count();
    }

    @Test
    public void nightWaves() {
        Level client = level(Level.f_46428_, true), nether = level("nether", false), overworld = level(Level.f_46428_, false);
        for (long[] check : new long[][] {{12999, 0}, {13000, 4}, {21400, 4}, {21401, 8}, {23999, 8}}) {
            // The loop stops once the time passes check[0], so the tick at check[0] has already
            // run: {13000, 4} counts the phantoms after tick 13000.
            while (overworld.m_46468_() <= check[0]) {
                client.tick();
                nether.tick();
                overworld.tick();
            }
            assertEquals(check[1], phantoms(overworld));
        }
        assertEquals(0, phantoms(client) + phantoms(nether));
    }

    private static Level dropFrom(double height) {
        Level level = level(Level.f_46428_, false);
        Phantom phantom = EntityType.f_20509_.m_20615_(level);
        phantom.m_6034_(0, height, 0);
        phantom.m_20334_(1, 0, 0);
        phantom.m_6710_(level.players.get(0));
        level.m_7967_(phantom);
        level.tick();
        return level;
    }

    @Test
    public void bombDrop() {
        Level level = dropFrom(5);
        Phantom phantom = (Phantom) level.entities.get(0);
        ArmorStand bomb = (ArmorStand) level.entities.get(1);
        assertTrue(bomb.invisible && bomb.small && level.entities.size() == 2);
        assertEquals("tnt", bomb.head.item);
        assertEquals("0 sound tnt_primed 1.5 4.5 0.0", level.lines.get(2));
        assertNull(phantom.m_5448_());
        assertEquals(0.7, phantom.m_20184_().f_82480_, 0);
        // Starting one block higher, no bomb is dropped.
        assertEquals(1, dropFrom(6).entities.size());
    }

    @Test
    public void bombExplosion() {
        Level level = dropFrom(5);
        ArmorStand stand = new ArmorStand(level, 0, 0, 0);
        level.m_7967_(stand);
        for (int i = 1; i <= 15; i++)
            level.tick();
        // The bomb appeared in tick 0 and is still present after tick 15.
        assertEquals(3, level.entities.size());
        level.tick();
        // The bomb leaves with the blast logged at tick 16; the stub's explosion only logs, so the
        // stand stays.
        assertTrue(level.entities.size() == 2 && level.entities.contains(stand));
        assertEquals("16 explosion 2.0 TNT 16.5 5.0 0.0", level.lines.get(level.lines.size() - 1));
    }
}
