// Stand-in (stubs/): kotlinx.coroutines.ThreadContextElement under the name async.ThreadLocalElement.
package async;

public interface ThreadLocalElement extends kotlinx.coroutines.ThreadContextElement<Object> {
}
