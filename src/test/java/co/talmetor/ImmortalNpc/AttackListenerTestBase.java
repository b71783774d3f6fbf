/*
 * JUnit makes a new instance for each test, so every test gets a fresh Server with no players or
 * permissions, enabled before any action is typed. assertActs compares the whole returned line, so
 * an extra "arrow removed" fails it; assertRefused also needs some message to steve that ends in
 * the given text.
 */
package co.talmetor.ImmortalNpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.Before;

/** Shared by each part's AttackListenerTest: starts the part on the stand-in server and types actions at it. */
public abstract class AttackListenerTestBase {
    static final String HURT = "You are not allowed to hurt this sweet Villager!";
    static final String TRADE = "You are not allowed to trade with this Villager!";
    final Server server = new Server();

    @Before
    public void start() throws Exception {
        server.start();
    }

    void assertActs(String action, String outcome) {
        assertEquals(action + " -> " + outcome, server.act(action));
    }

    void assertRefused(String action, String message) {
        assertActs(action, "cancelled");
        assertTrue(server.player("steve").getMessages().stream().anyMatch(sent -> sent.endsWith(message)));
    }
}
