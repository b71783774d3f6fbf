/*
 * Checks through Server.act that hitting or right-clicking a villager as steve is cancelled, with
 * a message, until he holds the matching permission, while hitting a zombie or shooting a villager
 * passes untouched.
 */
package co.talmetor.ImmortalNpc;

import org.junit.Test;

public class AttackListenerTest extends AttackListenerTestBase {
    @Test
    public void hittingAVillagerNeedsTheIgnorePermission() {
        assertRefused("hit steve villager", HURT);
        server.act("perm steve immortalnpc.ingnore");
        assertActs("hit steve villager", "allowed");
    }

    @Test
    public void tradingNeedsTheTradePermission() {
        assertRefused("click steve villager", TRADE);
        server.act("perm steve immortalnpc.trade");
        assertActs("click steve villager", "allowed");
    }

    @Test
    public void zombiesAndArrowsAreNotGuarded() {
        assertActs("hit steve zombie", "allowed");
        assertActs("shoot steve villager", "allowed");
    }
}
