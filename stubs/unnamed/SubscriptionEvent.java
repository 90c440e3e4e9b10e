// Stand-in: an event delivered to a subscription (no members used).
package unnamed;

public class SubscriptionEvent {
}
