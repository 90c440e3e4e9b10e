// Stand-in: the owner object a DrawableTintHelper built for another role keeps (nothing is read from it).
package unnamed;

public class Host {
}
