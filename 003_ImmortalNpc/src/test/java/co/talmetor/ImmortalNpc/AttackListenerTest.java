package co.talmetor.ImmortalNpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class AttackListenerTest {
    private static final String HURT = "You are not allowed to hurt this sweet Villager!";
    private static final String TRADE = "You are not allowed to trade with this Villager!";
    private final Server server = new Server();

    @Before
    public void start() throws Exception {
        server.start();
    }

    private void assertActs(String action, String outcome) {
        assertEquals(action + " -> " + outcome, server.act(action));
    }

    private void assertRefused(String action, String message) {
        assertActs(action, "cancelled");
        assertTrue(server.player("steve").getMessages().stream().anyMatch(sent -> sent.endsWith(message)));
    }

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
        assertTrue(server.player("steve").getMessages().get(0).endsWith(HURT));
        assertActs("shoot skeleton villager", "allowed");
    }
}
