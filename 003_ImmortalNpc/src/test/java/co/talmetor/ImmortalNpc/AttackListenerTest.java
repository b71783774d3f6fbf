/*
 * Checks that steve's hits, TNT he is the source of and his attempts to trade are cancelled with a
 * message until he holds the matching permission, that sourceless TNT and fall damage get through,
 * and that his arrows are cancelled and removed while a skeleton's are not.
 */
package co.talmetor.ImmortalNpc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AttackListenerTest extends AttackListenerTestBase {
    @Test
    public void hittingAVillagerNeedsTheAttackPermission() {
        assertRefused("hit steve villager", HURT);
        server.act("perm steve immortalnpc.attack");
        assertActs("hit steve villager", "allowed");
    }

    @Test
    public void tntLitByAPlayerNeedsTheAttackPermission() {
        assertRefused("tnt steve villager", HURT);
        server.act("perm steve immortalnpc.attack");
        assertActs("tnt steve villager", "allowed");
    }

    @Test
    public void unownedTntAndFallDamageReachTheVillager() {
        assertActs("tnt - villager", "allowed");
        assertActs("fall villager", "allowed");
    }

    @Test
    public void tradingNeedsTheTradePermission() {
        assertRefused("click steve villager", TRADE);
        server.act("perm steve immortalnpc.trade");
        assertActs("click steve villager", "allowed");
    }

    @Test
    public void arrowsShotByAPlayerAreRefusedAndRemoved() {
        assertActs("shoot steve villager", "cancelled\narrow removed");
        // get(0) is steve's first message, because each test starts with a new Server.
        assertTrue(server.player("steve").getMessages().get(0).endsWith(HURT));
        assertActs("shoot skeleton villager", "allowed");
    }
}
