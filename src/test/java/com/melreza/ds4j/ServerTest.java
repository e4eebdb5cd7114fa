/*
 * Checks ServerImpl's session handling against the engine from TestEngine: listing projects,
 * logging in, attaching a project and closing it again. It also checks the exceptions for a wrong
 * password, for an unknown project and for a port where nothing is listening. Each failure is
 * expected to name the host, user or project in its message and to keep the engine's call and code
 * in its cause.
 */
package com.melreza.ds4j;

import com.melreza.ds4j.impl.ProjectImpl;
import com.melreza.ds4j.impl.ServerImpl;
import com.melreza.ds4j.impl.SubroutineException;
import org.junit.Test;
import standin.EngineStandIn;

import java.util.Properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ServerTest {
    @Test
    public void listsTheProjects() throws Exception {
        assertArrayEquals(new String[] {"Dev", "Test"}, TestEngine.server().getProjectNames());
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        try {
            // The constructor alone is not expected to fail; the login with the wrong password is
            // answered with -16 once getProjectNames needs a session, and it surfaces as
            // SessionConnectException that wraps a SubroutineException.
            new ServerImpl("localhost", TestEngine.port(), "dsadm", "wrong").getProjectNames();
            fail();
        } catch (SessionConnectException e) {
            assertEquals("Could not open a session on localhost as user dsadm.", e.getMessage());
            assertTrue(e.getCause() instanceof SubroutineException);
            assertEquals("The call SESSION LOGIN failed with code -16: access is denied.", TestEngine.engineFailure(e));
        }
    }

    @Test
    public void reportsAHostThatDoesNotAnswer() throws Exception {
        // Binding port 0 and closing the socket at once, with no thread ever started to serve it,
        // gives a port on which no connection is accepted.
        EngineStandIn stopped = new EngineStandIn(0, new Properties());
        stopped.close();
        Server server = new ServerImpl("localhost", stopped.getPort(), "dsadm", "secret");
        try {
            server.openProject("Dev");
            fail();
        } catch (HostNotRespondingException e) {
            assertEquals("The host localhost does not answer (user dsadm).", e.getMessage());
            // The exception keeps the very Server whose call failed.
            assertSame(server, e.getServer());
        }
    }

    @Test
    public void opensAndClosesAProject() throws Exception {
        Server server = TestEngine.server();
        Project project = server.openProject("Dev");
        // isOpened is only on ProjectImpl, hence the cast.
        assertTrue(((ProjectImpl) project).isOpened());
        assertEquals("Project Dev on dsadm@localhost", project.toString());
        server.closeProject(project);
        assertFalse(((ProjectImpl) project).isOpened());
    }

    @Test
    public void refusesAnUnknownProject() throws Exception {
        try {
            // Prod is not in the projects list, so the engine answers SESSION ATTACH with -12, and
            // the exception still carries a project named Prod.
            TestEngine.server().openProject("Prod");
            fail();
        } catch (ProjectOpenFailedException e) {
            assertEquals("Could not open project Prod.", e.getMessage());
            assertEquals("Prod", e.getProject().getName());
            assertEquals("The call SESSION ATTACH failed with code -12: the name is not known.", TestEngine.engineFailure(e));
        }
    }
}
