#!/usr/bin/env python3
"""Stand-in for the ticket web service behind APIs.GET_TICKETS, for running the app here.

    python3 stubs/ticket_server.py PORT DATAFILE

Listens on 127.0.0.1:PORT. A POST to a path ending in get_user_tickets.php with the form field
recharge_id answers {"status":"success","data":[...]}: the tickets of DATAFILE (a JSON list, read on
each request) with that recharge_id, in file order. Without a recharge_id it answers
{"status":"error","message":...}; any other path answers 404.
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs


class TicketHandler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not self.path.split("?")[0].endswith("get_user_tickets.php"):
            self.send_error(404)
            return
        length = int(self.headers.get("Content-Length") or 0)
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        recharge_id = form.get("recharge_id", [""])[0]
        if not recharge_id:
            reply = {"status": "error", "message": "recharge_id is required"}
        else:
            with open(sys.argv[2], encoding="utf-8") as data:
                tickets = json.load(data)
            reply = {"status": "success", "data": [t for t in tickets if t["recharge_id"] == recharge_id]}
        body = json.dumps(reply).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), TicketHandler).serve_forever()
